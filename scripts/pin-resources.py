#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids.xml): pins each resource that the code reads
through the app's id holder classes to the value its holder gives, for the resources that exist in
src/main/res or in the libraries' res/ (target/aar-res, made by scripts/android-resources.sh).
Run it after adding resources: python3 scripts/pin-resources.py"""
import glob, os, re

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
SRC = os.path.join(ROOT, 'src/main/java')
HOLDERS = {  # holder class file -> resource type
    'app/resources/ViewIds.java': 'id', 'app/res/BindingIds.java': 'id',
    'com/ralvenex/uniteidentityprovider/ViewIds.java': 'id',
    'app/resources/LayoutIds.java': 'layout', 'app/resid/LayoutIds.java': 'layout',
    'com/ralvenex/uniteidentityprovider/LayoutIds.java': 'layout',
    'app/resources/StringResources.java': 'string', 'app/resid/StringIds.java': 'string',
    'com/ralvenex/uniteidentityprovider/StringIds.java': 'string',
    'app/resources/ColorRes.java': 'color', 'app/resid/ColorResources.java': 'color',
    'app/resources/DrawableIds.java': 'drawable', 'app/resid/DrawableResourceIds.java': 'drawable',
    'app/resources/StyleResources.java': 'style', 'app/resources/RawIds.java': 'raw',
    'app/resources/dimen/DimenRes.java': 'dimen', 'app/resources2/DimensionIds.java': 'dimen',
    'app/resources2/AttributeIds.java': 'attr', 'app/resid/AnimResourceIds.java': 'anim',
    'app/resid/AnimatorResourceIds.java': 'animator',
}
FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)')

values, holder_names = {}, {}
for rel, rtype in HOLDERS.items():
    text = open(os.path.join(SRC, rel)).read()
    holder_names.setdefault(os.path.basename(rel)[:-5], set()).add(rtype)
    for name, value in FIELD.findall(text):
        values[(rtype, name)] = int(value, 0)

# Names the code reads: Holder.name, and R.type.name through the R aliases
code = ''
holder_files = {os.path.normpath(os.path.join(SRC, rel)) for rel in HOLDERS}
for path in glob.glob(os.path.join(ROOT, 'src/*/java/**/*.*'), recursive=True):
    if path.endswith(('.java', '.kt')) and os.path.normpath(path) not in holder_files:
        code += open(path, errors='replace').read()
for holder, alias in re.findall(r'import\s+[\w.]+\.(\w+)\s+as\s+(\w+)', code):  # Kotlin import aliases
    holder_names.setdefault(alias, set()).update(holder_names.get(holder, ()))
read = set()
for holder, types in holder_names.items():
    for name in re.findall(r'\b%s\.(\w+)' % holder, code):
        for t in types:
            read.add((t, name))
for t, name in re.findall(r'\bR\.(\w+)\.(\w+)', code):
    read.add((t, name))

# Resources that exist
defined = set()
res_dirs = [os.path.join(ROOT, 'src/main/res')] + glob.glob(os.path.join(ROOT, 'target/aar-res/*'))
for res in res_dirs:
    for path in glob.glob(os.path.join(res, '*/*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        base = os.path.basename(path).split('.')[0]
        if folder == 'values':
            text = open(path, errors='replace').read()
            for tag, name in re.findall(r'<(string|color|dimen|style|attr|integer|bool|fraction|array|string-array|integer-array|plurals)\s+name="([^"]+)"', text):
                tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                defined.add((tag, name))
            for kind, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                defined.add((kind, name))
            for name, kind in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                defined.add((kind, name))
        else:
            defined.add((folder, base))
            if folder in ('layout', 'menu'):
                for name in re.findall(r'@\+id/(\w+)', open(path, errors='replace').read()):
                    defined.add(('id', name))
style_names = {name.replace('.', '_'): name for t, name in defined if t == 'style'}

pins, ids = [], set()
for (rtype, name), value in sorted(values.items(), key=lambda kv: kv[1]):
    if (rtype, name) not in read:
        continue
    real = style_names.get(name) if rtype == 'style' else name
    if real is None or (rtype, real) not in defined:
        continue
    pins.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, real, value))
    if rtype == 'id':
        ids.add(real)

out = os.path.join(ROOT, 'src/main/res/values')
os.makedirs(out, exist_ok=True)
with open(os.path.join(out, 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by scripts/pin-resources.py -->\n<resources>\n')
    f.write('\n'.join(pins) + '\n</resources>\n')
with open(os.path.join(out, 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by scripts/pin-resources.py: the pinned ids -->\n<resources>\n')
    f.write(''.join('  <item type="id" name="%s"/>\n' % n for n in sorted(ids)) + '</resources>\n')
print('%d resources pinned' % len(pins))
